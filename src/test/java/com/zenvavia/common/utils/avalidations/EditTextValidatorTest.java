/*
 * Runs UnifyValidation and EditTextValidator under Robolectric and reads the latest toast through
 * ShadowToast to see what message a failed check shows. Each message is built from the field name
 * passed in, so "号码" yields "号码格式不正确" and "请输入号码".
 */
package com.zenvavia.common.utils.avalidations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;
import android.widget.EditText;

import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The field checks of the forms (real name, invite code, withdraw, bank card): what passes, and the message shown when not. */
@RunWith(RobolectricTestRunner.class)
public class EditTextValidatorTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ComponentHolder.setAppComponent(new AppComponent(app));
    }

    private boolean check(int type, String text) {
        return new UnifyValidation(type, "号码").doValidate(app, text);
    }

    @Test
    public void bankCardPassesOnlyWithAValidCheckDigit() {
        // 79927398713 passes the Luhn sum: doubling every second digit from the right and adding
        // the digit sums gives 70, a multiple of 10. Ending in 0 instead gives 67, so that number
        // fails.
        assertTrue(check(UnifyValidation.Companion.getBANKCARD(), "79927398713"));
        assertFalse(check(UnifyValidation.Companion.getBANKCARD(), "79927398710"));
        assertEquals("号码格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idCardAndPhonePatterns() {
        // An 18-character number ending in X passes, and the same digits cut to 16 characters
        // fail.
        assertTrue(check(UnifyValidation.Companion.getCARD(), "11010519491231002X"));
        assertFalse(check(UnifyValidation.Companion.getCARD(), "1101051949123100"));
        assertTrue(check(UnifyValidation.Companion.getPHONE(), "13812345678"));
        // This number differs from the passing one only in its second digit.
        assertFalse(check(UnifyValidation.Companion.getPHONE(), "12812345678"));
    }

    @Test
    public void emptyTextAndLengthRangeShowTheirMessages() {
        assertFalse(check(UnifyValidation.Companion.getNONULL(), ""));
        assertEquals("请输入号码", ShadowToast.getTextOfLatestToast());
        UnifyValidation scope = new UnifyValidation("密码", 6, 12);
        // The range includes its ends: 6 characters pass, while 5 fail with a message that names
        // both bounds.
        assertTrue(scope.doValidate(app, "123456"));
        assertFalse(scope.doValidate(app, "12345"));
        assertEquals("请输入6-12位密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonIsEnabledOnlyWhenAllFieldsAreFilledAndValidateStopsAtTheFirstFailure() {
        EditText name = new EditText(app);
        EditText idCard = new EditText(app);
        Button button = new Button(app);
        EditTextValidator validator = new EditTextValidator(app).setButton(button)
                .addNoNull(name, "姓名")
                .addType(idCard, UnifyValidation.Companion.getCARD(), "身份证号")
                .execute();
        assertFalse(button.isEnabled());
        name.setText("张三");
        assertFalse(button.isEnabled());
        idCard.setText("123");
        // Enabling the button needs only non-empty fields, so "123" enables it even though it is
        // no valid ID card; the format is checked only by validate.
        assertTrue(button.isEnabled());

        assertFalse(validator.validate());
        // The name passes, so the toast comes from the ID card field, built from its name "身份证号".
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        idCard.setText("11010519491231002X");
        assertTrue(validator.validate());
    }
}
