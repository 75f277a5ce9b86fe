// Stand-in for Alipay's standard data report service interface (tscenter).
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface a_2 {
    DataReportResult a(DataReportRequest request);
}
