/*
 * Drives the card recharge flow as a parent through the real screens against TestBackend, and
 * checks the toast each payment channel ends in, the orders the backend records and the balance.
 * Each test starts on the card home with the balance already loaded. It types an amount, moves on
 * to the payment screen and confirms. WeChat is used when no other channel is tapped, and the
 * Alipay outcome is switched with PayTask.answerPaidForTest.
 */
package cn.valvotix.educationapp;

import cn.valvotix.educationapp.entity.RechargeRecordEntity;
import cn.valvotix.educationapp.entity.TransactionEntity;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.consume.ConsumeHomeActivity;
import cn.valvotix.educationapp.view.activity.consume.PaymentMethodActivity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private ConsumeHomeActivity card;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        card = Screens.tap(Screens.parentHome(), R.id.btn_consume, ConsumeHomeActivity.class);
        // The balance reaches the screen from the backend after the screen opens, so this waits
        // until 187.50 shows; the later balance check compares against this same figure.
        TestBackend.waitFor(() -> "187.50".equals(Screens.text(card, R.id.tv_balance)));
    }

    @After
    public void tearDown() {
        // The paid answer is set with a static call, so it is put back to unpaid after every test;
        // otherwise the paid test would make later Alipay tests succeed.
        PayTask.answerPaidForTest(false);
    }

    /** Enters the amount on the card home and goes on to the payment screen. */
    private PaymentMethodActivity recharge(String amount) throws InterruptedException {
        Screens.type(card, R.id.et_amount, amount);
        return Screens.tap(card, R.id.btn_recharge, PaymentMethodActivity.class);
    }

    private static void pay(PaymentMethodActivity payment) {
        Screens.withText(payment, "确认支付").performClick();
    }

    private static boolean toasted(String text) {
        // Only the newest toast is compared, so a wait built on this keeps polling until the
        // expected message is the latest one.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAmountOfZeroIsRefused() throws Exception {
        pay(recharge("0"));
        // This is checked right after the click with no wait: an amount of 0 is refused on the
        // click itself, and no order reaches the backend.
        assertEquals("充值金额错误", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackend.backend.orders().isEmpty());
    }

    @Test
    public void weChatPayMakesAnOrderAndSaysWeChatIsNotInstalled() throws Exception {
        PaymentMethodActivity payment = recharge("50");
        // The typed 50 comes back in the header as 50.0, so the amount is parsed as a number
        // before it is shown.
        assertTrue(Screens.texts(payment).contains("支付方式（50.0元）"));
        pay(payment);
        TestBackend.waitFor(() -> toasted("未安装微信或微信版本过低"));
        // The order is created on the backend before WeChat is found missing, so the first order
        // exists under the wechat channel and stays unpaid.
        JSONObject order = TestBackend.backend.orders().get(0);
        assertEquals("wechat", order.getString("channel"));
        assertEquals("unpaid", order.getString("status"));
    }

    @Test
    public void alipayMakesAnOrderThatStaysUnpaidAndTheBalanceIsUnchanged() throws Exception {
        PaymentMethodActivity payment = recharge("30");
        Screens.withText(payment, "支付宝支付").performClick();
        pay(payment);
        TestBackend.waitFor(() -> toasted("支付失败：订单支付失败"));
        assertEquals("alipay", TestBackend.backend.orders().get(0).getString("channel"));
        TestBackend.Result<String> balance = new TestBackend.Result<>();
        // The balance is read from the member service instead of the screen, so this covers the
        // backend: a failed payment of 30 leaves 187.50.
        ServiceInjection.getMemberService().getBalance("st1", "s1", balance);
        assertEquals("187.50", balance.await().data);
    }

    @Test
    public void aPaidAlipayOrderEndsInChargeSuccessWithItsTradeNumber() throws Exception {
        PayTask.answerPaidForTest(true);
        PaymentMethodActivity payment = recharge("20");
        Screens.withText(payment, "支付宝支付").performClick();
        pay(payment);
        // With a paid answer the payment screen closes itself, and the success toast carries the
        // trade number that the backend stored on the first order.
        TestBackend.waitFor(payment::isFinishing);
        String tradeNo = TestBackend.backend.orders().get(0).getString("tradeNo");
        assertEquals("充值成功，订单号：" + tradeNo, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTransactionAndRechargeListsComeFromTheBackend() throws Exception {
        TestBackend.Result<List<TransactionEntity>> transactions = new TestBackend.Result<>();
        ServiceInjection.getMemberService().getTransactionList("st1", "s1", 1, 10, transactions);
        assertEquals(2, transactions.await().data.size());
        TestBackend.Result<List<RechargeRecordEntity>> recharges = new TestBackend.Result<>();
        ServiceInjection.getMemberService().getRechargeRecordList("st1", "s1", 1, 10, recharges);
        assertEquals(1, recharges.await().data.size());
    }
}
