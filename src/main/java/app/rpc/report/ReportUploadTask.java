package app.rpc.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Runs one upload on its own thread and stores the outcome in its DataReporter's lastResult.
 */
public class ReportUploadTask implements Runnable
{
  public final DataReportRequest request;
  public final DataReporter owner;

  public void run()
  {
    try
    {
      // Any throwable becomes a failure result, so the polling loop in reportData ends before its
      // timeout.
      this.owner.lastResult = this.owner.reportService.a(this.request);
    }
    catch (Throwable e)
    {
      DataReportResult result = new DataReportResult();
      result.success = false;

      StringWriter resultString = new StringWriter();
      PrintWriter writer = new PrintWriter(resultString);
      e.printStackTrace(writer);
      // resultCode carries the full stack trace text after a fixed prefix.
      result.resultCode = ("static data rpc upload error, " + resultString.toString());
      // Handed over only once filled in, as reportData returns whatever it first sees here.
      this.owner.lastResult = result;

      resultString = new StringWriter();
      writer = new PrintWriter(resultString);
      e.printStackTrace(writer);
      String errorString = resultString.toString();
    }
  }

  public ReportUploadTask(DataReporter owner, DataReportRequest request)
  {
    this.owner = owner;
    this.request = request;
  }
}
