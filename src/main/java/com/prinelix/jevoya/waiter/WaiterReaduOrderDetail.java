package com.prinelix.jevoya.waiter;

import com.prinelix.jevoya.kitchen.KitchenReadyOrderDetail;

/**
 * A ready order opened from DeliveryFragment for the Waiter role: the same screen as the
 * kitchen's (layout, "selectData" extra, and "ready" marking it delivered through
 * orderdeliveryapi). ButterKnife binds it with KitchenReadyOrderDetail's binding.
 */
public class WaiterReaduOrderDetail extends KitchenReadyOrderDetail {
}
