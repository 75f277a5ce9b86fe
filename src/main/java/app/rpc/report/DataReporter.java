/*
 * Builds report and access service proxies from one RPC context and keeps one shared instance.
 * reportData hands the upload to a ReportUploadTask thread and polls lastResult, which that task
 * sets, so the caller blocks while the call runs on another thread. isSuccess reads a boolean from
 * the access service's JSON reply.
 */
package app.rpc.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.sdk.app.PayResultActivity;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标准数据上传服务客户端
 * 
 */

public class DataReporter implements ReportApi {
    
    public w rpcFactory = null;
    public com.alipay.tscenter.biz.rpc.a.a_2 accessService = null;
    public com.alipay.tscenter.biz.rpc.report.general.a_2 reportService = null;
    
    public static DataReporter instance = null;
    /**
     * Volatile and kept per instance. ReportUploadTask writes it and reportData polls it, so the
     * poll sees the write and another instance's report never lands here.
     */
    public volatile DataReportResult lastResult = null;
    
    /**
     * Lazy and synchronized on the class; only the first call's context and terminalKey are used,
     * and later arguments are ignored.
     */
    public synchronized static DataReporter getInstance(Context context, String terminalKey) {
        if (instance == null) { 
            instance = new DataReporter(context, terminalKey);
        }
        return instance;         
    }
    
    /**
	 * 构造函数
	 */
    public DataReporter(Context context, String terminalKey) {
        //设置rpc上下文
        aa ctx = new aa();
        ctx.a(terminalKey);
        
        //构造rpc工厂
        rpcFactory = new h_2(context);
        
        //获取接入服务
        accessService = rpcFactory.a(com.alipay.tscenter.biz.rpc.a.a_2.class, ctx);
        //获取上传服务
        reportService = rpcFactory.a(com.alipay.tscenter.biz.rpc.report.general.a_2.class, ctx);
    }
    
    /**
	 * 数据上传服务
	 * 
	 * @return 上传结果
	 */
    public synchronized DataReportResult reportData(DataReportRequest request) throws InterruptedException {
        
        if (request == null) {
            return null;
        }
        
        //调用标准上传服务
        if(reportService != null) {
        	//重置上传结果
        	lastResult = null;
        	
        	//启动上传线程
        	new Thread(new ReportUploadTask(this, request)).start();
        	
            //遍历阻塞等待最多300秒 
        	for(int t = 300 * 1000; lastResult == null && t >= 0; t -= 50) {
        		// The loop runs for t = 300000, 299950, ..., 0, which is 6001 sleeps of 50 ms or
        		// about 300 s at most; on timeout it ends with lastResult still null.
        		Thread.sleep(50);
        	}
        }
        
        // Null when request or reportService is null or the wait ran out; the method's lock keeps
        // a second call from resetting lastResult mid-wait.
        return lastResult;
    }
    
    /**
	 * 调用接入服务并判定其返回结果
	 */
    public boolean isSuccess(String resultStr) throws JSONException {
    	//参数为空,直接返回false
    	if (PayResultActivity.a.isBlank(resultStr)) {
    		return false;
    	}
    	
    	//结果
        boolean success = false;
        
        //调用接入服务
        com.alipay.tscenter.biz.rpc.a.a_2 accessServiceProxy = accessService;
        if(accessServiceProxy != null) {
        	String resultString = null;
			try {
				// Any Throwable from the access call is caught, leaving resultString null, so the
				// method returns false.
				resultString = accessServiceProxy.a(PayResultActivity.a.asIs(resultStr));
			} catch (Throwable e) {
			}
        	
        	if(!PayResultActivity.a.isBlank(resultString)) {
        		JSONObject jsonObject = new JSONObject(resultString);
        		Object object = jsonObject.get("success");
        		// Malformed JSON or a missing "success" key throws JSONException to the caller; a
        		// non-boolean value makes this cast throw ClassCastException.
        		success = (Boolean) object;
        	}
        }
        
        return success;
    }
}
