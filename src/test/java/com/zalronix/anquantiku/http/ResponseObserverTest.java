/*
 * Sends one InformationApi.getInformationCarousel call per test to a BackendStandIn and checks
 * which ResultCallback method the outcome reaches when it is not a success. A Result of "false"
 * goes to onError with the parsed bean. A body whose Data cannot be parsed goes to onFailure with
 * no bean, and a server that no longer listens goes to onFailure with a ConnectException message.
 * Each test starts its own BackendStandIn and shuts it down in finally.
 */
package com.zalronix.anquantiku.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalronix.anquantiku.Idle;
import com.zalronix.anquantiku.api.InformationApi;
import com.zalronix.anquantiku.httpbean.ZYInformationCarousel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendStandIn;

/** The paths an answer takes to its callback besides success. */
@RunWith(RobolectricTestRunner.class)
public class ResponseObserverTest {

    /** Records the one callback method called. */
    static class Recorder implements ResultCallback<ZYInformationCarousel> {
        /**
         * Name of the callback that ran; it stays null until one does, and call() waits on exactly
         * that.
         */
        String path;
        ZYInformationCarousel bean;
        String failure;

        @Override
        public void onSuccess(ZYInformationCarousel data) {
            path = "success";
            bean = data;
        }

        @Override
        public void onError(ZYInformationCarousel data) {
            path = "error";
            bean = data;
        }

        @Override
        public void onFailure(String msg) {
            path = "failure";
            failure = msg;
        }
    }

    private static Recorder call() {
        Recorder recorder = new Recorder();
        new InformationApi().getInformationCarousel("111", recorder);
        Idle.until(() -> recorder.path != null);
        return recorder;
    }

    @Test
    public void falseResultGoesToTheErrorPathWithItsErrMsg() {
        BackendStandIn standIn = BackendStandIn.start();
        try {
            // Result is sent as the string "false", and the ErrMsg must come back through the bean
            // handed to onError.
            standIn.answer("AnQuanCopy.TiKuV2.GetZiXunLunBo", "{\"Result\":\"false\",\"ErrMsg\":\"请先登录\"}");
            Recorder recorder = call();
            assertEquals("error", recorder.path);
            assertEquals("请先登录", recorder.bean.getErrMsg());
        } finally {
            standIn.shutdown();
        }
    }

    @Test
    public void unparsableAnswerGoesToTheFailurePath() {
        BackendStandIn standIn = BackendStandIn.start();
        try {
            // Data is a string where the bean expects a list, so the body cannot be parsed even
            // though Result is "true".
            standIn.answer("AnQuanCopy.TiKuV2.GetZiXunLunBo", "{\"Result\":\"true\",\"Data\":\"not a list\"}");
            Recorder recorder = call();
            assertEquals("failure", recorder.path);
            assertNull(recorder.bean);
        } finally {
            standIn.shutdown();
        }
    }

    @Test
    public void unreachableServerGoesToTheFailurePath() {
        BackendStandIn standIn = BackendStandIn.start();
        String url = System.getProperty("anquantiku.api.url");
        standIn.shutdown();
        // The URL is put back after shutdown so the call goes to the address the server just
        // stopped listening on.
        System.setProperty("anquantiku.api.url", url);
        try {
            Recorder recorder = call();
            assertEquals("failure", recorder.path);
            // The failure text doubles as the assertion message, so a mismatch prints what
            // actually arrived.
            assertTrue(recorder.failure, recorder.failure.contains("ConnectException"));
        } finally {
            // Cleared so later tests do not inherit the closed address.
            System.clearProperty("anquantiku.api.url");
        }
    }
}
