/*
 * Checks the data-binding wiring under Robolectric. Each of the eleven layouts must inflate to a
 * BindingImpl class named after it. Three simple screens must carry their layout's root tag. The
 * mapper must refuse a view with no tag or with the wrong tag, return null for a layout it has no
 * binding for, and map tags and BR ids from its tables.
 */
package com.veltanor.neurological2019f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.veltanor.neurological2019f.views.GlanceActivity;
import com.veltanor.neurological2019f.views.PhotoActivity;
import com.veltanor.neurological2019f.views.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh mapper.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachLayoutInflatesToItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (String layout : new String[] {"activity_glance", "activity_login", "activity_main", "activity_photo",
                "activity_question", "activity_setting", "fragment_bottom", "fragment_content_top",
                "fragment_sub_top", "fragment_top", "fragment_voting"}) {
            // The id is looked up by name, so the list can stay as plain strings.
            int id = inflater.getContext().getResources().getIdentifier(layout, "layout", inflater.getContext().getPackageName());
            // Turns snake case into class-name case: the first letter and each letter after an
            // underscore become upper case and the underscores are dropped. For example,
            // fragment_content_top becomes FragmentContentTop.
            String impl = Pattern.compile("(^|_)(.)").matcher(layout).replaceAll(m -> m.group(2).toUpperCase());
            // A null parent and no attaching give an unattached binding, which is enough to check
            // its class.
            assertEquals(impl + "BindingImpl", DataBindingUtil.inflate(inflater, id, null, false).getClass().getSimpleName());
        }
    }

    @Test
    public void screensShowTheirBoundLayouts() {
        for (Class<? extends Activity> screen : new Class[] {GlanceActivity.class, PhotoActivity.class, QuestionActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // For example, GlanceActivity becomes glance, so the expected root tag is
            // layout/activity_glance_0.
            String layout = screen.getSimpleName().replace("Activity", "").toLowerCase();
            // The root tag can be found anywhere under the decor view, so this holds however the
            // window wraps the layout.
            assertNotNull(activity.getWindow().getDecorView().findViewWithTag("layout/activity_" + layout + "_0"));
        }
    }

    @Test
    public void mapperRefusesWrongOrMissingTagsAndSkipsUnknownLayouts() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A view with no tag must fail with exactly this message.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_main)).getMessage());
        // The form that takes an array of views throws for the untagged view too.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {view}, R.layout.activity_main));
        view.setTag("layout/activity_login_0");
        // A tag from another layout is rejected as an illegal argument.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // item_grid has no binding, so the mapper answers null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_grid));
    }

    @Test
    public void mapperAnswersFromItsTables() {
        // Maps a tag to its layout id. An unknown tag and a null tag both give 0.
        assertEquals(R.layout.fragment_voting, mapper.getLayoutId("layout/fragment_voting_0"));
        assertEquals(0, mapper.getLayoutId("layout/item_grid_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR ids map back to names, and an id with no entry gives null.
        assertEquals("setting", mapper.convertBrIdToString(BR.setting));
        assertNull(mapper.convertBrIdToString(9));
        // The first dependency must be the base adapters mapper from the library.
        assertEquals(com.android.databinding.library.baseAdapters.DataBinderMapperImpl.class,
                mapper.collectDependencies().get(0).getClass());
    }
}
