// Stand-in for Alipay's mobile RPC factory. The real one sends each call to Alipay's gateway; here
// the calls are answered on this machine by the local services below.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class h_2 implements w {
    public h_2(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, aa rpcContext) {
        if (service == com.alipay.tscenter.biz.rpc.a.a_2.class) {
            return service.cast(new LocalAccessService());
        }
        if (service == com.alipay.tscenter.biz.rpc.report.general.a_2.class) {
            return service.cast(new LocalReportService());
        }
        throw new IllegalArgumentException("no rpc service " + service.getName());
    }

    /** The access service: accepts the caller. */
    static final class LocalAccessService implements com.alipay.tscenter.biz.rpc.a.a_2 {
        @Override
        public String a(String data) {
            return "{\"success\":true}";
        }
    }

    /** The standard data report service: takes the upload and answers success. */
    static final class LocalReportService implements com.alipay.tscenter.biz.rpc.report.general.a_2 {
        @Override
        public DataReportResult a(DataReportRequest request) {
            DataReportResult result = new DataReportResult();
            result.success = true;
            result.resultCode = "SUCCESS";
            return result;
        }
    }
}
