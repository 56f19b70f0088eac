/*
 * Drives LoginActivity under Robolectric against the test server. Each test opens the screen on an
 * anonymous session and reads the stored session token. It then waits until the security picture
 * is set as a background drawable. The token lets the tests ask the server for the picture's
 * answer and, after a send, for the SMS code issued to the phone number, so the fields are filled
 * as a user would fill them. The tests cover the path through to the isLogin preference, server
 * rejections with the countdown and picture refresh, and input checks that only toast.
 */
package com.belvitia.shopping.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.common.activity.LoginActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

/** The SMS login with the picture security code, against the server's session. */
public class LoginTest extends ShopTestBase {

    /**
     * The activity under test, opened again by openLogin for each test.
     */
    private LoginActivity login;
    /**
     * Read before the screen opens; the tests pass it to server.securityAnswer to learn the answer
     * to the picture currently shown.
     */
    private String token;

    /**
     * The order matters: the bitmap setting comes before any decode, and the session exists before
     * its token is read. The final await means picture() is non-null when each test begins.
     */
    @Before
    public void openLogin() throws Exception {
        // a picture the server sends must decode as a real image (no stand-in bitmap for bad data)
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        anonymousSession();
        token = prefs().getString("token", "");
        login = open(LoginActivity.class);
        await(() -> picture() != null);
    }

    /**
     * Returns null until the picture has been set; the cast expects the screen to use a
     * BitmapDrawable background.
     */
    private BitmapDrawable picture() {
        return (BitmapDrawable) login.findViewById(R.id.iden_code_iv).getBackground();
    }

    /**
     * Sets the text of any TextView-derived field (EditText included) directly, without key
     * events.
     */
    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        // Passes the view with this id to the inherited tap(View).
        tap(login.findViewById(id));
    }

    private TextView codeButton() {
        // The send-SMS button, whose text and clickability show the countdown state.
        return login.findViewById(R.id.button_get_verification_code);
    }

    @Test
    public void startLoginFromTheApplicationOpensLoginInANewTask() {
        // Started from the application rather than an activity, the launch must carry
        // FLAG_ACTIVITY_NEW_TASK, which is what the last assertion checks.
        MyApp.getInstance().startLogin();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void loginWithTheIssuedCodeSetsTheFlagAndCloses() throws Exception {
        assertNotNull(picture().getBitmap());
        type(R.id.et_phone_number, MEMBER);
        type(R.id.et_sercurity_code, server.securityAnswer(token));
        tap(R.id.button_get_verification_code);
        awaitToast("已发送");
        // After "已发送" the button is locked and its text counts down, ending in "秒后".
        assertFalse(codeButton().isClickable());
        assertTrue(codeButton().getText().toString().endsWith("秒后"));

        // Uses the code the server recorded for MEMBER, so login succeeds, the activity finishes
        // and isLogin becomes true.
        type(R.id.et_verification_code, server.smsCode(MEMBER));
        tap(R.id.button_login);
        await(login::isFinishing);
        assertEquals("登陆成功！", toast());
        assertTrue(prefs().getBoolean("isLogin", false));
    }

    @Test
    public void wrongAnswerOrCodeShowsTheServersMessage() throws Exception {
        String answer = server.securityAnswer(token);
        type(R.id.et_phone_number, MEMBER);
        // Appending "1" makes the answer wrong whatever it is; for example, "12" becomes "121".
        type(R.id.et_sercurity_code, answer + "1");
        tap(R.id.button_get_verification_code);
        awaitToast("图片验证码计算结果错误");
        // A rejected picture answer must not lead the server to issue an SMS code.
        assertNull(server.smsCode(MEMBER));

        // the countdown frees the button after 60 s; a tap on the picture brings a new one
        idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", codeButton().getText().toString());
        assertTrue(codeButton().isClickable());
        // Kept so that the wait below can detect the new picture by object identity.
        BitmapDrawable first = picture();
        tap(R.id.iden_code_iv);
        await(() -> picture() != first);
        assertNotNull(picture().getBitmap());

        type(R.id.et_sercurity_code, server.securityAnswer(token));
        tap(R.id.button_get_verification_code);
        awaitToast("已发送");
        String code = server.smsCode(MEMBER);
        // Picks a six-digit code that cannot match the issued one: "000000", unless the server
        // issued exactly that, in which case "111111".
        type(R.id.et_verification_code, code.equals("000000") ? "111111" : "000000");
        tap(R.id.button_login);
        awaitToast("短信验证码错误");
        // A wrong SMS code keeps the screen open and leaves isLogin false.
        assertFalse(login.isFinishing());
        assertFalse(prefs().getBoolean("isLogin", false));
    }

    @Test
    public void emptyOrInvalidInputOnlyToasts() throws Exception {
        // Each step fixes the previous error so that the next check speaks: an empty phone, then a
        // seven-digit number rejected as malformed, then a missing picture answer, then login
        // without an SMS code.
        tap(R.id.button_get_verification_code);
        assertEquals("请输入手机号码！", toast());
        type(R.id.et_phone_number, "1380000");
        tap(R.id.button_get_verification_code);
        assertEquals("手机号码输入有误！", toast());
        type(R.id.et_phone_number, MEMBER);
        tap(R.id.button_get_verification_code);
        assertEquals("请输入结果！", toast());
        tap(R.id.button_login);
        assertEquals("请输入验证码！", toast());

        // The button keeps its first text, so no countdown started, and the server issued no code.
        assertEquals("获取验证码", codeButton().getText().toString());
        assertNull(server.smsCode(MEMBER));
        assertFalse(login.isFinishing());
    }
}
