// Stand-in for Alipay's mobile RPC call context (mrpc's RpcParams): holds the terminal key that
// the service proxies are built with.
package com.alipay.android.phone.mrpc.core;

public class aa {
    private String terminalKey;

    public void a(String terminalKey) {
        this.terminalKey = terminalKey;
    }
}
