package unnamed

/** JsBridge under the name the store page and lists use to post a DiscountMessage. */
typealias PostMessageBridge = JsBridge
