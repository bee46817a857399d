/*
 * Exercises the chat, contact, group, friend-circle, profile, QR-code and customer-service screens
 * under Robolectric. Each test runs against a backend started from a per-test temporary folder of
 * JSON answers, with the chat SDK client logged in as a new user. The @Before method writes the
 * user-info and empty-list answers that screens fetch on opening, starts the backend and logs in.
 * Tests then write any further files they need, build activities and drive them with clicks, touch
 * events and main-looper idling. They check views, toasts, recorded requests, or the SDK's own
 * conversations and groups. Some tests reuse addFriendFromTheirCard and the text-sending test as
 * steps, and @After stops the backend.
 */
package com.solnovik.exampletest.ui.friend;

import static com.solnovik.exampletest.testing.AppTests.EMPTY_REFRESH;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.activity.ChatKeFuActivity;
import com.solnovik.exampletest.ui.friend.activity.EditInfoActivity;
import com.solnovik.exampletest.ui.friend.activity.EditKbInfoActivity;
import com.solnovik.exampletest.ui.friend.activity.InitiateGroupChatUpdateActivity;
import com.solnovik.exampletest.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.exampletest.ui.friend.activity.UserInfoActivity;
import com.solnovik.exampletest.ui.scancode.CaptureActivity;
import com.solnovik.exampletest.ui.scancode.GenerateCodeActivity;
import com.solnovik.exampletest.ui.sharefriend.ShareFriendActivity;
import com.solnovik.exampletest.widget.AudioRecordButton;
import com.solnovik.exampletest.widget.audio.AudioRecorder;
import com.solnovik.exampletest.widget.dialog.InputDialog2;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * Chat: a user logged in to the chat service (as the password login does) chats, keeps contacts and groups.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** A new user each test: logging in as another user starts the chat service's data afresh. */
    private static int users;
    /**
     * JUnit makes a new instance for each test method, so each test takes the next count as the
     * last digits of its id: the first test gets suffix 0, the second 1, and from the eleventh on
     * the id grows a digit longer.
     */
    private final String me = "1380000100" + users++;
    /**
     * FRIEND is the name the served user info carries, the contact added from the card, and the
     * partner in every one-to-one chat here.
     */
    private static final String FRIEND = "13800000002";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void logIn() throws Exception {
        // FRIEND's user info carries the nickname Friend, which the card screen must show in its
        // nickname line.
        write(folder.getRoot(), "app_user/ass/get_user_info.json",
                "{\"state\":1,\"data\":{\"id_\":\"2\",\"name_\":\"" + FRIEND + "\",\"nickname\":\"Friend\"}}");
        write(folder.getRoot(), "oauth/v1/user/info.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"name\":\"Me\"}}");
        // These lists are served empty so screens that fetch them on opening get a valid empty
        // page; the friend-circle test overwrites friend_circle.json later with real posts.
        for (String list : new String[]{"friend_circle_list", "friend_circle", "find_hx_group"}) {
            write(folder.getRoot(), "app_user/ass/" + list + ".json", "{\"state\":1,\"data\":{\"total\":0,\"rows\":[]}}");
        }
        backend = startBackend(folder.getRoot());
        // A failed login surfaces as an AssertionError thrown from onError carrying the SDK's
        // error text.
        ChatClient.getInstance().login(me, "secret", new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aTextSentInTheChatIsShownThereAndStoredAsSentInItsConversation() {
        // The chat screen takes its partner from the userId extra and a chatType of 1; every
        // ChatActivity test here uses this same pair.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", FRIEND).putExtra("chatType", 1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("hello there");
        chat.findViewById(R.id.btn_send).performClick();
        // Idling the main looper runs the work the send click posted to the main thread before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(findText(chat.getWindow().getDecorView(), "hello there"));
        // Beyond the view, the message must be the last one in the SDK's conversation with FRIEND,
        // with status SUCCESS and sent from this test's user.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(FRIEND).getLastMessage();
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        assertEquals(me, sent.getFrom());
    }

    @Test
    public void aScheduleSharedWithNoEntriesIsShownInTheChat() {
        // What the calendar's share sends for a day that holds no entries.
        EMMessage shared = EMMessage.createTxtSendMessage("我的日程", FRIEND);
        // These attributes mark the text message as a shared schedule whose entry list is an empty
        // JSON array.
        shared.setAttribute("message_attr_is_date", true);
        shared.setAttribute("message_attr_is_date_content", "[]");
        EMClient.getInstance().chatManager().sendMessage(shared);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", FRIEND).putExtra("chatType", 1);
        // visible() attaches the window so the message list lays out and has a row to inspect.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Child 0 of the message list is the shared schedule, the only message in this new user's
        // conversation; its inner entry list must have no children.
        RecyclerView entries = ((ViewGroup) chat.findViewById(R.id.message_list)).getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(0, entries.getChildCount());
    }

    @Test
    public void aVoiceRecordedWhileHoldingTheSpeakButtonIsSentAndShownInTheChat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", FRIEND).putExtra("chatType", 1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        AudioRecordButton speak = chat.findViewById(R.id.btn_press_to_speak);
        // A DOWN at (1,1) followed by a long click starts recording; the UP at event time 1200
        // ends it.
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        speak.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On a device the microphone fills the recorder's file; Robolectric's MediaRecorder writes none.
        assertTrue(new File(AudioRecorder.getInstance(null).getOutputPath()).createNewFile());
        // Real time passes between start and stop so the recording has a duration; the 1200 ms
        // matches the UP event's time.
        Thread.sleep(1200);
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();

        EMMessage sent = EMClient.getInstance().chatManager().getConversation(FRIEND).getLastMessage();
        assertEquals(EMMessage.Type.VOICE, sent.getType());
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        // The chat shows the voice body's length followed by a double-quote mark, so a length of 1
        // appears as 1".
        assertNotNull(findText(chat.getWindow().getDecorView(), ((EMVoiceMessageBody) sent.getBody()).getLength() + "\""));
    }

    @Test
    public void aUserAddedFromTheirCardIsListedAmongTheContactsAndAChatAmongTheConversations() throws Exception {
        // Adding the friend and sending a text first gives FriendFragment a contact and a
        // conversation to list.
        addFriendFromTheirCard();
        aTextSentInTheChatIsShownThereAndStoredAsSentInItsConversation();

        AppCompatActivity host = hostFriendFragment();
        ViewPager pages = host.findViewById(R.id.vp_material_detail);
        // Page 2 of the pager lists contacts and page 0 the conversations, as the text awaited on
        // each page shows.
        pages.setCurrentItem(2);
        assertNotNull(waitFor(() -> findText(host.getWindow().getDecorView(), FRIEND)));
        pages.setCurrentItem(0);
        assertNotNull(waitFor(() -> findText(host.getWindow().getDecorView(), "hello there")));
    }

    @Test
    public void aContactLoadedAfterTheListWasBuiltOpensTheirOwnChatWhenTapped() throws Exception {
        String mate = "13800000003";
        // Both contacts are added straight through the SDK. refreshContactList then runs after the
        // list was first built, so mate's row comes from that later load.
        EMClient.getInstance().contactManager().addContact(mate, null);
        // FRIEND too, as the contacts loaded here stay loaded for the cases that list FRIEND.
        EMClient.getInstance().contactManager().addContact(FRIEND, null);
        AppCompatActivity host = hostFriendFragment();
        ((ViewPager) host.findViewById(R.id.vp_material_detail)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((FriendFragment) host.getSupportFragmentManager().getFragments().get(0)).refreshContactList();
        View row = waitFor(() -> findText(host.getWindow().getDecorView(), mate));
        // Climbs from the matched text to the view whose parent is the RecyclerView, which is the
        // row that carries the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The tap must start a chat whose userId extra is mate, the contact actually shown in that
        // row.
        assertEquals(mate, shadowOf(host).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void aGroupMadeOfPickedContactsOpensItsChat() throws Exception {
        addFriendFromTheirCard();
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), InitiateGroupChatUpdateActivity.class).putExtra("request_id", 25);
        InitiateGroupChatUpdateActivity picker = Robolectric.buildActivity(InitiateGroupChatUpdateActivity.class, pick).setup().get();
        assertNotNull(waitFor(() -> findText(picker.getWindow().getDecorView(), FRIEND)));
        // tv_right is the only picking step before confirming, and the resulting group must
        // contain FRIEND, so this tap is what selects FRIEND.
        picker.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.btn_confirm).performClick();
        // The cast expects confirming with a pick to open an InputDialog2 for the group name as
        // the latest dialog.
        InputDialog2 name = (InputDialog2) ShadowDialog.getLatestDialog();
        name.getEditText().setText("Study group");
        findText(name.getWindow().getDecorView(), "确定").performClick();

        // The new group's id comes back as the userId extra of the started chat intent, and that
        // id is used to look the group up in the SDK.
        Intent chat = waitFor(() -> shadowOf(picker).getNextStartedActivity());
        EMGroup group = EMClient.getInstance().groupManager().getGroup(chat.getStringExtra("userId"));
        assertEquals("Study group", group.getGroupName());
        // Members are compared as an ordered list: this test's user first, then FRIEND.
        assertEquals(Arrays.asList(me, FRIEND), group.getMembers());
    }

    @Test
    public void theFriendCircleShowsTheServedPostsAndSendsALike() throws Exception {
        // Written after the backend started, this replaces the empty list from logIn and is what
        // the fragment receives when it asks for posts.
        write(folder.getRoot(), "app_user/ass/friend_circle.json", "{\"state\":1,\"data\":{\"total\":2,\"rows\":["
                + post("m1", "First post") + "," + post("m2", "Second post") + "]}}");
        AppCompatActivity host = hostFriendFragment();
        assertNotNull(waitFor(() -> findText(host.getWindow().getDecorView(), "First post")));
        assertNotNull(findText(host.getWindow().getDecorView(), "Second post"));

        RecyclerView posts = host.findViewById(R.id.rv_kb_friends);
        // ll_parse in the first post's row acts as the like control, as the awaited moment_like
        // request shows.
        posts.getChildAt(0).findViewById(R.id.ll_parse).performClick();
        assertNotNull(waitFor(() -> backend.requests().stream()
                .filter(r -> r.startsWith("POST /app_user/ass/moment_like")).findFirst().orElse(null)));
    }

    /**
     * Builds one friend-circle row in the JSON shape the fragment reads: a post id, FRIEND as
     * author with user id 2, the content, a not-liked status, no pictures and zero comment likes.
     */
    private static String post(String id, String content) {
        return "{\"moments_id_\":\"" + id + "\",\"user_message\":{\"user_id_\":\"2\",\"login_name_\":\"" + FRIEND
                + "\",\"user_name_\":\"Friend\",\"isVipMember\":\"0\"},\"moment_message\":{\"content_\":\"" + content
                + "\",\"create_time_\":\"2024-05-01 10:00:00\",\"user_like_status\":\"0\",\"moment_picture_url_\":[]},"
                + "\"comment_like_message\":{\"total_\":0},\"comment_dict\":[]}";
    }

    /** The source holds no screen that shows FriendFragment (its tab's host is missing): a plain activity hosts it. */
    private static AppCompatActivity hostFriendFragment() {
        // A bare AppCompatActivity supplies the FragmentManager, and commitNow adds the fragment
        // into android.R.id.content synchronously, so its views exist when this method returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FriendFragment.newInstance()).commitNow();
        return host;
    }

    @Test
    public void aNicknameEditedOnMyInfoShowsThereAndGoesOutWhenSaved() throws Exception {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("username", me)).setup().get();
        info.findViewById(R.id.fl_nick_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The nickname row starts the editor for a result. The editor is built from that intent,
        // and its result is passed back to the profile screen by hand through receiveResult.
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class, edit.intent).setup().get();
        ((EditText) editor.findViewById(R.id.edit_text)).setText("New nick");
        editor.findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(info).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertNotNull(findText(info.getWindow().getDecorView(), "New nick"));
        // tv_share saves the profile; the check waits for an update request whose body carries the
        // new nickname.
        info.findViewById(R.id.tv_share).performClick();
        assertNotNull(waitFor(() -> backend.requests().stream()
                .filter(r -> r.startsWith("POST /oauth/v1/user/update") && r.contains("New nick")).findFirst().orElse(null)));
    }

    @Test
    public void theGenderChosenInItsDialogGoesOutWhenSaved() throws Exception {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("username", me)).setup().get();
        info.findViewById(R.id.fl_gender).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the male option in the gender dialog must later send "sex":1 in the update body.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男").performClick();
        info.findViewById(R.id.tv_share).performClick();
        assertNotNull(waitFor(() -> backend.requests().stream()
                .filter(r -> r.startsWith("POST /oauth/v1/user/update") && r.contains("\"sex\":1")).findFirst().orElse(null)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCodeCarriesMyCard() throws Exception {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("username", me)).setup().get();
        info.findViewById(R.id.fl_scan_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GenerateCodeActivity code = Robolectric.buildActivity(GenerateCodeActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ImageView image = code.findViewById(R.id.contentIvWithLogo);
        // Waits until the image view holds a BitmapDrawable, which means the code has been drawn
        // and set.
        Bitmap qr = waitFor(() -> image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the code on screen", image.getGlobalVisibleRect(new Rect()));
        // The pixels are copied row by row, with a stride equal to the width, into the array
        // RGBLuminanceSource takes; HybridBinarizer then reduces them to black and white for
        // QRCodeReader.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The decoded text must contain this test's user id with ++ on both sides.
        assertTrue(text, text.contains("++" + me + "++"));
    }

    @Test
    public void theScanButtonOpensTheScannerOnceCameraAndStorageAreAllowed() {
        // Both permissions are granted beforehand so the scan button goes straight to
        // CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        GenerateCodeActivity code = Robolectric.buildActivity(GenerateCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GenerateCodeActivity.class).putExtra("id", me)).setup().get();
        code.findViewById(R.id.scanBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CaptureActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMessageToCustomerServiceIsShownAndKept() {
        // The service IM number set here also names the conversation checked at the end.
        Intent service = new IntentBuilder(RuntimeEnvironment.getApplication()).setTargetClass(ChatKeFuActivity.class)
                .setServiceIMNumber("10000000000").build();
        ChatKeFuActivity chat = Robolectric.buildActivity(ChatKeFuActivity.class, service).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The input is the first EditText in a depth-first walk of the window, and the send
        // control is the one showing the platform's OK string.
        EditText input = (EditText) findFirst(chat.getWindow().getDecorView(), EditText.class);
        input.setText("Where is my order?");
        findText(chat.getWindow().getDecorView(), chat.getString(android.R.string.ok)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(chat.getWindow().getDecorView(), "Where is my order?"));
        // The conversation with the service number must hold exactly one message, the one just
        // sent.
        assertEquals(1, ChatClient.getInstance().chatManager().getConversation("10000000000").getAllMessages().size());
    }

    @Test
    public void theInviteCodeIsFetchedAndShown() throws Exception {
        // The invite code is served as a JSON number and must appear on screen as its digits.
        write(folder.getRoot(), "app_user/ass/api_token.json", "{\"state\":1,\"data\":{\"invite_code_\":482913}}");
        ShareFriendActivity share = Robolectric.buildActivity(ShareFriendActivity.class).setup().get();
        share.findViewById(R.id.tv_create).performClick();
        assertNotNull(waitFor(() -> findText(share.getWindow().getDecorView(), "482913")));
    }

    /**
     * Pre-order depth-first search: returns the view itself if it has the type, otherwise the
     * first match among its children in child order, or null when nothing matches.
     */
    private static View findFirst(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void confirmingAGroupWithNoOnePickedAsksToPickFriends() {
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), InitiateGroupChatUpdateActivity.class).putExtra("request_id", 25);
        InitiateGroupChatUpdateActivity picker = Robolectric.buildActivity(InitiateGroupChatUpdateActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no one picked, confirming shows the pick-friends toast and opens no name dialog.
        assertEquals("请选择好友", ShadowToast.getTextOfLatestToast());
    }

    private void addFriendFromTheirCard() throws InterruptedException {
        // The card is opened by FRIEND's login name, which the user-info answer from logIn fills
        // with the nickname Friend.
        Intent card = new Intent(RuntimeEnvironment.getApplication(), KbDetailUpdateActivity.class).putExtra("login_name", FRIEND);
        KbDetailUpdateActivity detail = Robolectric.buildActivity(KbDetailUpdateActivity.class, card).setup().get();
        assertNotNull(waitFor(() -> findText(detail.getWindow().getDecorView(), "昵称:Friend")));
        // The card must not be showing the EMPTY_REFRESH text once its nickname has loaded.
        assertNull(findText(detail.getWindow().getDecorView(), EMPTY_REFRESH));
        // iv_status sends the friend request; success is shown by the send_successful string as
        // the latest toast.
        detail.findViewById(R.id.iv_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String sent = detail.getString(R.string.send_successful);
        assertNotNull(waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()) ? sent : null));
    }

    @Test
    public void anAvatarThatFailsToCompressEndsTheLoadingAndSaysSo() throws Exception {
        // query_im_user is served so the edit screen has a nickname to load when it opens.
        write(folder.getRoot(), "app_user/ass/query_im_user.json", "{\"state\":1,\"data\":{\"nickname\":\"Me\"}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        EditKbInfoActivity edit = Robolectric.buildActivity(EditKbInfoActivity.class).setup().get();
        // Straight to the click handler: ButterKnife's click debounce is static and an earlier test's tap can leave it shut.
        edit.onViewClicked(edit.findViewById(R.id.iv_icon));
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edit.getString(R.string.from_album)).performClick();
        // The gallery hands back the path of a picture that is no longer on the disk.
        shadowOf(edit).receiveResult(waitFor(() -> shadowOf(edit).getNextStartedActivity()), Activity.RESULT_OK,
                new Intent().setData(Uri.parse(new File(folder.getRoot(), "gone.jpg").getPath())));
        assertNotNull("the user is told", waitFor(() -> "图片压缩失败".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        // The failure path must both show the toast and dismiss loadingDialog, which is read
        // straight from the activity.
        assertFalse("the loading is gone", edit.loadingDialog.isShowing());
    }
}
