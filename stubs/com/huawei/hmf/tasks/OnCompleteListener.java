// Stand-in for the Huawei HMF tasks library: the listener Task calls with the finished task, successful or not.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
