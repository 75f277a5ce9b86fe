// Stand-in for Alipay's access service interface (tscenter): its answer is JSON with "success".
package com.alipay.tscenter.biz.rpc.a;

public interface a_2 {
    String a(String data);
}
