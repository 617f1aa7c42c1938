package com.yj.yanjintour.activity;

import static org.junit.Assert.assertTrue;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J02: logging in by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void smsCodeLogsIn() throws Exception {
        android.app.Activity left = Host.logIn("13800000001");
        assertTrue(UserEntityUtils.getSharedPre().isLogin(left));
    }
}
