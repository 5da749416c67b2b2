/*
 * Robolectric checks of the build itself. Every view binding class in the databinding source
 * folder must inflate under the app theme with all its public fields bound to Views. The crop
 * request must carry code 101, and the page transformer must scale and fade pages. The manifest
 * must route the call-screening and respond-via-message intents to the right services, with their
 * bind permissions.
 */
package mms5.onepagebook.com.onlyonesms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lyrebirdstudio.croppylib.main.CropRequest;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import mms5.onepagebook.com.onlyonesms.common.ZoomOutPageTransformer;
import mms5.onepagebook.com.onlyonesms.crop.CropUtils;
import mms5.onepagebook.com.onlyonesms.service.HeadlessSmsSendService;
import mms5.onepagebook.com.onlyonesms.service.MyCallRedirectionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's services, the view bindings and the small helpers. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void everyBindingInflatesAndBindsAllItsViews() throws Exception {
        // Inflating through the app theme lets layouts that use theme attributes resolve them.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative, so the test must run from the module root. listFiles gives null if
        // the folder is absent, and the fixed count of 41 fails the test when a binding is added
        // or removed.
        File[] sources = new File("src/main/java/mms5/onepagebook/com/onlyonesms/databinding").listFiles();
        assertEquals(41, sources.length);
        for (File source : sources) {
            Class<?> binding = Class.forName("mms5.onepagebook.com.onlyonesms.databinding." + source.getName().replace(".java", ""));
            FrameLayout parent = new FrameLayout(context);
            Object bound;
            // Merge-root bindings have no attachToParent flag and offer only inflate(inflater,
            // parent), so a missing three-argument method falls back to the two-argument one.
            try {
                bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException merge) {
                bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
            }
            assertNotNull(binding.getSimpleName(), binding.getMethod("getRoot").invoke(bound));
            // The public instance fields are the bound views. A null field fails instanceof, so an
            // id missing from the layout fails here.
            for (Field field : binding.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertTrue(binding.getSimpleName() + "." + field.getName(), field.get(bound) instanceof View);
                }
            }
        }
    }

    @Test
    public void cropRequestIsAutomaticWithCode101() {
        Uri uri = Uri.parse("file:///sdcard/photo.png");
        CropRequest.Auto request = (CropRequest.Auto) CropUtils.INSTANCE.setOption(uri);
        assertEquals(101, request.getRequestCode());
        assertEquals(uri, request.getSourceUri());
    }

    @Test
    public void pagesShrinkAndFadeAwayFromTheCentre() {
        View page = new View(RuntimeEnvironment.getApplication());
        ZoomOutPageTransformer transformer = new ZoomOutPageTransformer();
        // Offset 0 is the centred page and ±1 its neighbours, so -2 lies beyond both.
        transformer.transformPage(page, 0.1f);
        assertEquals(0.9f, page.getScaleX(), 1e-4);
        assertEquals(0.6667f, page.getAlpha(), 1e-3);
        transformer.transformPage(page, -2f);
        assertEquals(0f, page.getAlpha(), 0f);
    }

    @Test
    public void manifestDeclaresTheScreeningAndRespondServices() {
        Context context = RuntimeEnvironment.getApplication();
        List<ResolveInfo> screening = context.getPackageManager().queryIntentServices(
                new Intent("android.telecom.CallScreeningService").setPackage(context.getPackageName()), 0);
        // An undeclared service leaves the list empty, and then get(0) throws and the test fails.
        assertEquals(MyCallRedirectionService.class.getName(), screening.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_SCREENING_SERVICE", screening.get(0).serviceInfo.permission);
        // The smsto data URI is part of the query, so the service's intent filter must accept that
        // scheme.
        List<ResolveInfo> respond = context.getPackageManager().queryIntentServices(
                new Intent("android.intent.action.RESPOND_VIA_MESSAGE", Uri.parse("smsto:01012345678")).setPackage(context.getPackageName()), 0);
        assertEquals(HeadlessSmsSendService.class.getName(), respond.get(0).serviceInfo.name);
        assertEquals("android.permission.SEND_RESPOND_VIA_MESSAGE", respond.get(0).serviceInfo.permission);
    }
}
