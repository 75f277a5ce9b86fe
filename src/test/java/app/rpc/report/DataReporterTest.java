package app.rpc.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataReporterTest {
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
    public void reportThatThrowsGivesFailureWithTheError() throws Exception {
        reporter.reportService = () -> {
            throw new IllegalStateException("gateway down");
        };

        DataReportResult result = reporter.reportData(new DataReportRequest());

        assertFalse(result.success);
        assertTrue(result.resultCode.startsWith("static data rpc upload error, "));
        assertTrue(result.resultCode.contains("gateway down"));
    }
}
