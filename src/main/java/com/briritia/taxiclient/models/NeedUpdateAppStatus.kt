/*
 * Outside code can only read this flag because its setter is private; it starts false.
 */
package com.briritia.taxiclient.models

class NeedUpdateAppStatus{
    var needUpdate = false
        private set
}
