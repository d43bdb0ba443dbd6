/*
 * Inflates the generated view bindings and checks, through reflection, that every public field
 * holds the view whose id matches the field's name, then removes one required view to check that
 * bind fails naming that id.
 */
package com.galvanix.accesscontrol.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.galvanix.accesscontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    /**
     * Uses the app's theme so that Material views inflate with the theme attributes they need.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            RuntimeEnvironment.getApplication().getApplicationInfo().theme));

    /** Each view field holds the view whose id is the field's name in the layout's spelling. */
    private static int assertEveryViewBound(ViewBinding binding) throws Exception {
        int views = 0;
        // getFields() returns public fields only, so the private rootView is not counted unless
        // the root is also a public field.
        for (Field field : binding.getClass().getFields()) {
            View view = (View) field.get(binding);
            // For example, the entry btn_dimiss becomes btndimiss, which matches the field
            // btnDimiss once both are lowercased.
            String id = view.getResources().getResourceEntryName(view.getId()).replace("_", "");
            assertEquals(field.getName().toLowerCase(), id.toLowerCase());
            views++;
        }
        return views;
    }

    private void assertBindNamesMissing(int layout, int id, Consumer<View> bind) {
        View root = inflater.inflate(layout, null);
        View missing = root.findViewById(id);
        ((ViewGroup) missing.getParent()).removeView(missing);
        NullPointerException e = assertThrows(NullPointerException.class, () -> bind.accept(root));
        assertEquals("Missing required view with ID: " + root.getResources().getResourceName(id),
                e.getMessage());
    }

    @Test
    public void settingsBindingHandsBackEveryView() throws Exception {
        // The settings binding is expected to expose 20 public views.
        assertEquals(20, assertEveryViewBound(SettingsBinding.inflate(inflater)));
        assertBindNamesMissing(R.layout.settings, R.id.tv_user_name, SettingsBinding::bind);
    }

    @Test
    public void photoUploadBindingHandsBackEveryView() throws Exception {
        PhotoUploadActionSheetBinding binding = PhotoUploadActionSheetBinding.inflate(inflater);
        assertEquals(3, assertEveryViewBound(binding));
        // The root itself is exposed as addCertificateBottomSheet, so it counts as one of the
        // three views.
        assertEquals(binding.getRoot(), binding.addCertificateBottomSheet);
        assertBindNamesMissing(R.layout.photo_upload_action_sheet, R.id.upload_via,
                PhotoUploadActionSheetBinding::bind);
    }
}
