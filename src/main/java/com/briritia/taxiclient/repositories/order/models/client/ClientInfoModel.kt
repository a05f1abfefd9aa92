package com.briritia.taxiclient.repositories.order.models.client

import java.io.Serializable

/**
 * The client block of an order. Serializable, because it travels inside OrderModel.
 */
class ClientInfoModel : Serializable {
    var id: Long = 0
    var name: String? = null
    var surname: String? = null
    var minAvatar: String? = null
    var phone: String? = null
}
