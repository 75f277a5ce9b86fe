// Stand-in for Alipay's mobile RPC factory interface: makes a service proxy for an interface.
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> service, aa context);
}
