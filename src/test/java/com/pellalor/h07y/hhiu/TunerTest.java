package com.pellalor.h07y.hhiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.pellalor.h07y.hhiu.fragment.TunerFragment;
import com.pellalor.h07y.hhiu.widget.DashBoardBottomSingleLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class TunerTest extends AppTest {

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Plays the tone until the dial shows an averaged reading of it. */
    public static void play(TunerFragment tuner, double hz, String arrow) {
        mic.hz = hz;
        waitFor(() -> text(tuner.rlDashBoard, R.id.tv_arrow).equals(arrow) && tuner.rlDashBoard.findViewById(R.id.ll_arrow).getVisibility() == View.VISIBLE);
    }

    @Test
    public void autoModeShowsNoteCentsAndString() {
        MainActivity main = openMain();
        TunerFragment tuner = main.tunerFragment;
        play(tuner, 110, "GREAT！");
        assertEquals("A2", text(tuner.rlDashBoard, R.id.tv_arrow_value));
        DashBoardBottomSingleLayout aString = tuner.blDashBoard.findViewById(R.id.db_2);
        assertTrue(aString.getIsUp());
        assertFalse(((DashBoardBottomSingleLayout) tuner.blDashBoard.findViewById(R.id.db_1)).getIsUp());

        play(tuner, 112, "Too high");
        assertTrue(text(tuner.rlDashBoard, R.id.tv_right_offset).startsWith("+31."));
        assertEquals(-4583134 /* off */, aString.tvSlider.getCurrentTextColor());

        mic.hz = 0;
        idleFor(5100);
        assertEquals(View.GONE, tuner.rlDashBoard.findViewById(R.id.ll_arrow).getVisibility());
        assertEquals(View.VISIBLE, tuner.rlDashBoard.findViewById(R.id.tv_a_440).getVisibility());
    }

    @Test
    public void deniedMicrophoneShowsThePermissionDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = openMain();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(main.tunerFragment.permissionDialog.b());
        assertTrue(main.findViewById(R.id.tvOpen).isShown());
    }
}
