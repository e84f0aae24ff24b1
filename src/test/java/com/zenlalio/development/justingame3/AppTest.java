/*
 * Checks under Robolectric that the manifest and resources agree: the push permission is declared
 * by this package with signature protection and is also requested by it, every drawable and raw id
 * resolves and loads, and the icon and banner use the expected drawables. The drawable and raw
 * tests walk the generated R fields by reflection and share assertName, which checks that each id
 * maps back to this package, its resource type and its field name.
 */
package com.zenlalio.development.justingame3;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final String pkg = app.getPackageName();

	@Test
	public void declaresAndRequestsPushPermission() throws Exception {
		PackageManager pm = app.getPackageManager();
		PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(pkg, info.packageName);
		// Signature protection lets only apps signed with the same key hold the permission.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		String[] asked = pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(asked).contains(Manifest.permission.C2D_MESSAGE));
	}

	@Test
	public void drawablesResolveAndGiveIconAndBanner() throws Exception {
		for (Field f : R.drawable.class.getFields()) {
			assertName("drawable", f);
			assertNotNull(app.getDrawable(f.getInt(null)));
		}
		assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
		assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
	}

	@Test
	public void rawResourcesOpen() throws Exception {
		for (Field f : R.raw.class.getFields()) {
			assertName("raw", f);
			try (InputStream in = app.getResources().openRawResource(f.getInt(null))) {
				// Reading one byte proves the stream opens on a non-empty resource, since an empty
				// one returns -1.
				assertTrue(in.read() >= 0);
			}
		}
	}

	private void assertName(String type, Field f) throws Exception {
		assertEquals(pkg + ":" + type + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)));
	}
}
