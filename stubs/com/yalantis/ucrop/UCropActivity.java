package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen (the served one is built on the old support library): shows the
 * source picture; its crop button (android.R.id.button1) cuts the largest centred part of the asked
 * ratio, writes it to the output URI as a JPEG and answers RESULT_OK with that URI; a picture that
 * can't be read or written answers UCrop.RESULT_ERROR with the error.
 */
public class UCropActivity extends Activity {

    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        try (InputStream in = getContentResolver().openInputStream(input)) {
            picture = BitmapFactory.decodeStream(in);
            if (picture == null) throw new IOException("not a picture: " + input);
        } catch (IOException | RuntimeException e) {
            answerError(e);
            return;
        }
        ImageView image = new ImageView(this);
        image.setImageBitmap(picture);
        Button crop = new Button(this);
        crop.setId(android.R.id.button1);
        crop.setText("裁剪");
        crop.setOnClickListener(v -> crop());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(crop);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void crop() {
        float x = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), y = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int width = picture.getWidth(), height = picture.getHeight();
        if (x > 0 && y > 0) {
            width = Math.min(width, Math.round(height * x / y));
            height = Math.min(height, Math.round(width * y / x));
        }
        Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            answerError(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void answerError(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }
}
