package com.hl.ddandroid;

import static org.junit.Assert.assertNotNull;

import com.hl.ddandroid.ue.ui.StartActivity;
import com.hl.ddandroid.ue.ui.PageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNotNull(a);
        PageViewActivity p = Robolectric.buildActivity(PageViewActivity.class).setup().get();
        assertNotNull(p);
    }
}
