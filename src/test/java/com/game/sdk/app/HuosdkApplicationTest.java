/*
 * Checks, under Robolectric, that the application started for the test hands itself and the
 * manifest's ad-tracking id and key to GDTAction.init. It also checks how the getters behave when
 * the meta-data lacks an entry or is missing altogether. GDTAction and SdkConstant keep these
 * values in static fields, so the assertions read what the application's start wrote there.
 */
package com.game.sdk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;

import com.game.sdk.SdkConstant;
import com.qq.gdt.action.GDTAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HuosdkApplicationTest {

    @Test
    public void startInitsAdTrackingWithManifestIdAndKey() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HuosdkApplication);
        // assertSame rather than assertEquals, because the context given to init must be this very
        // application object.
        assertSame(RuntimeEnvironment.getApplication(), GDTAction.context);
        assertEquals("gdt-id-placeholder", SdkConstant.GDT_ID);
        assertEquals("gdt-id-placeholder", GDTAction.id);
        assertEquals("gdt-key-placeholder", GDTAction.key);
    }

    @Test
    public void gettersTurnMissingEntryIntoNullTextAndKeepValueWithoutMetaData() {
        HuosdkApplication app = (HuosdkApplication) RuntimeEnvironment.getApplication();
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        // Editing the package manager's internal package info changes what the getter reads. A
        // removed key comes back as the four-letter text "null", not as a null reference.
        info.metaData.remove("GDT_KEY");
        assertEquals("null", app.getGDTKey(app));

        info.metaData = null;
        // With no meta-data at all the getter leaves the static id as it was, so presetting it to
        // "kept" shows that nothing overwrote it.
        SdkConstant.GDT_ID = "kept";
        assertEquals("kept", app.getGDTId(app));
    }
}
