package com.cfca.mobile.pdfreader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Stand-in for the CFCA PDF view (a vendor SDK, not served): shows a PDF's first page with Android's PdfRenderer. */
public class CFCAPDFView extends AppCompatImageView {

    public CFCAPDFView(Context context) {
        super(context);
    }

    public CFCAPDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Configurator fromFile(File file) throws FileNotFoundException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        return new Configurator(file);
    }

    public static class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableZoom(boolean enable) {
            return this;
        }

        public void load(CFCAPDFView view) {
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd);
                 PdfRenderer.Page page = renderer.openPage(0)) {
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                view.setImageBitmap(bitmap);
            } catch (IOException | RuntimeException e) {
                view.setImageDrawable(null);
            }
        }
    }
}
