package com.solnovik.exampletest.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Sharing a web page to a WeChat chat: the platform takes it, and the app hears that the share completed. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void aSharedWebPageCompletesOnTheChosenPlatform() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareWeb.Builder page = new ShareWeb.Builder();
        page.setTitle("Invite a friend");
        page.setUrl("http://share.example/invite/13800138000");
        AtomicReference<SharePlatform> completed = new AtomicReference<>();
        ShareManager.getInstance().share(activity, SharePlatform.WeChatFriend, page.build(), new ShareStatusListener() {
            @Override
            public void onStart(SharePlatform platform) {
            }

            @Override
            public void onComplete(SharePlatform platform) {
                completed.set(platform);
            }

            @Override
            public void onError(SharePlatform platform, Throwable throwable) {
            }

            @Override
            public void onCancel(SharePlatform platform) {
            }
        });
        assertNotNull(waitFor(completed::get));
        assertEquals(SharePlatform.WeChatFriend, completed.get());
    }
}
