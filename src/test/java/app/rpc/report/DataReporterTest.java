/*
 * Tests DataReporter in a plain Application. A default report succeeds, null in gives null out,
 * and isSuccess accepts a non-blank string but rejects a blank one. Two tests replace the
 * reportService field with lambdas: one blocks an upload while another reporter completes, and one
 * throws. Together they check that each call gets back its own request's answer and that a thrown
 * error becomes a failed result.
 */
package app.rpc.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataReporterTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh reporter.
     */
    private final DataReporter reporter = new DataReporter(RuntimeEnvironment.getApplication(), "terminal-key");

    @Test
    public void reportSucceeds() throws Exception {
        DataReportResult result = reporter.reportData(new DataReportRequest());

        assertTrue(result.success);
        assertNull(reporter.reportData(null));
        assertTrue(reporter.isSuccess("report-result"));
        assertFalse(reporter.isSuccess(" "));
    }

    @Test
    public void eachReportGetsTheAnswerToItsOwnRequest() throws Exception {
        DataReportRequest request = new DataReportRequest();
        DataReportResult answer = new DataReportResult();
        CountDownLatch entered = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // The replacement signals once it holds a request, blocks until released, and answers only
        // the expected request with answer.
        reporter.reportService = r -> {
            entered.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return r == request ? answer : new DataReportResult();
        };
        FutureTask<DataReportResult> first = new FutureTask<>(() -> reporter.reportData(request));
        new Thread(first).start();
        // Waits until the first upload is inside the service before the second reporter runs.
        entered.await();

        // Another reporter's upload ends while the first one is still out.
        DataReporter other = new DataReporter(RuntimeEnvironment.getApplication(), "terminal-key");
        assertTrue(other.reportData(new DataReportRequest()).success);
        // Leaves time for the other reporter's finished upload to affect the first one before the
        // first is released.
        Thread.sleep(200);
        release.countDown();
        // assertSame requires the exact object the first call's service returned, not just any
        // successful result.
        assertSame(answer, first.get());
    }

    @Test
    public void reportThatThrowsGivesFailureWithTheError() throws Exception {
        reporter.reportService = r -> {
            throw new IllegalStateException("gateway down");
        };

        DataReportResult result = reporter.reportData(new DataReportRequest());

        assertFalse(result.success);
        // The error text is appended to resultCode after a fixed prefix.
        assertTrue(result.resultCode.startsWith("static data rpc upload error, "));
        assertTrue(result.resultCode.contains("gateway down"));
    }
}
