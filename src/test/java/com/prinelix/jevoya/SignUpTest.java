package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.prinelix.jevoya.user.ForgotPassword;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.jevoya.user.Register;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.jevoya.user.outofServiceArea;
import com.prinelix.jevoya.user.socialMedia;

import org.junit.Test;

/** Sign up and forgot password, from the login screen. */
public class SignUpTest extends AppTestBase {

    @Test
    public void signUpCreatesAnAccountThatLogsIn() {
        LoginActivity login = next(launch(SplaceScreen.class), LoginActivity.class);
        click(login, R.id.signup);
        socialMedia social = next(login, socialMedia.class);
        click(social, R.id.btnEmailSignUp);
        Register register = next(social, Register.class);
        Spinner cities = register.findViewById(R.id.Location);
        idleUntil(() -> cities.getAdapter().getCount() > 0);

        click(register, R.id.btnRegister);
        assertEquals("Required", ((EditText) register.findViewById(R.id.fullName)).getError().toString());
        type(register, R.id.fullName, "Asha Rao");
        type(register, R.id.mobile, "9876500000");
        type(register, R.id.emailID, "asha@example.com");
        type(register, R.id.Password, "asha123");
        type(register, R.id.cPassword, "asha123");
        click(register, R.id.btnRegister);
        LoginActivity again = next(register, LoginActivity.class);

        type(again, R.id.loginEmailId, "asha@example.com");
        type(again, R.id.loginPassword, "asha123");
        click(again, R.id.btnLogin);
        next(again, outofServiceArea.class);
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() {
        LoginActivity login = next(launch(SplaceScreen.class), LoginActivity.class);
        click(login, R.id.forgotPassword);
        ForgotPassword forgot = next(login, ForgotPassword.class);
        type(forgot, R.id.loginEmailId, "guest@example.com");
        click(forgot, R.id.btnLogin);
        assertEquals("We have emailed your password reset link.", dialogMessage());

        idleUntil(() -> true);
        type(forgot, R.id.loginEmailId, "nobody@example.com");
        click(forgot, R.id.btnLogin);
        idleUntil(() -> dialogMessage().startsWith("We can't find"));
        click(forgot, R.id.singIn);
        assertTrue(forgot.isFinishing());
    }
}
