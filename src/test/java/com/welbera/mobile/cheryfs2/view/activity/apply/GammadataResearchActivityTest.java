/*
 * Drives GammadataResearchActivity under Robolectric and checks its VIN entry: a value that is too
 * short is refused with a toast, and a value of exactly 17 characters is accepted with no toast at
 * all.
 */
package com.welbera.mobile.cheryfs2.view.activity.apply;

import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ToolbarEditBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The VIN check screen, opened from its own entry with the application as JSON. */
@RunWith(RobolectricTestRunner.class)
public class GammadataResearchActivityTest {

    @Test
    public void onlyA17CharacterVinPassesTheCheck() {
        // The apply_id extra carries the whole application as a JSON string, not just an id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GammadataResearchActivity.class)
                .putExtra("apply_id", "{\"rId\":\"RQ20240001\",\"phone\":\"13900000001\",\"idCard\":{\"name\":\"赵一\",\"idNumer\":\"110101199001010036\"}}");
        GammadataResearchActivity activity = Robolectric.buildActivity(GammadataResearchActivity.class, intent).setup().get();
        ToolbarEditBinding form = DataBindingUtil.findBinding(activity.findViewById(R.id.gamma_research_vin));
        // The submit control is found by position, as the first child of the binding's root, so
        // reordering that layout breaks this lookup.
        View submit = ((ViewGroup) form.getRoot()).getChildAt(0);

        // Trimmed, this value has 12 characters, so it fails the 17-character rule whether or not
        // the screen strips the spaces.
        form.inputField.setText(" LSVAU2180N21 ");
        click(submit);
        assertEquals("车架号为17位字母或数字", ShadowToast.getTextOfLatestToast());

        // Clearing the toast record means the null check below sees only what the second click
        // shows.
        ShadowToast.reset();
        form.inputField.setText("LSVAU2180N2123456");
        click(submit);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
