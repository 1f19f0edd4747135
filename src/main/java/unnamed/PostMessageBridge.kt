package unnamed

/** JsBridge under the name the store page and lists use to post a BridgeMessage. */
typealias PostMessageBridge = JsBridge
