// Stand-in for the Huawei HMF tasks library: the listener Task calls with the result of a successful task.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
