/*
 * Builder that fills an rm2 message made by rm2.Q(), calling b() before each change and then
 * editing the message held in b.
 */
package unnamed;

public final class MessageBuilder extends ads_mobile_sdk.au0 {

	public MessageBuilder() {
		super(ads_mobile_sdk.rm2.Q());
	}

	public final MessageBuilder setValue(ads_mobile_sdk.fk value) {
		b();
		ads_mobile_sdk.rm2 message = (ads_mobile_sdk.rm2) this.b;
		ads_mobile_sdk.rm2.r(message, value.a);
		// Also sets bit 1 in the value read by rm2.p and written by rm2.s.
		ads_mobile_sdk.rm2.s(message, ads_mobile_sdk.rm2.p(message) | 1);
		return this;
	}

	public final MessageBuilder addItems(kp6 items) {
		b();
		ads_mobile_sdk.rm2 message = (ads_mobile_sdk.rm2) this.b;
		kp6 current = ads_mobile_sdk.rm2.o(message);
		// An unmodifiable list is replaced by a copy with twice its size as capacity
		if (!((ads_mobile_sdk.j) current).a) {
			ads_mobile_sdk.jb1 list = (ads_mobile_sdk.jb1) current;
			ads_mobile_sdk.rm2.q(message, list.a(list.c * 2));
		}
		// The list is read again after any replacement, so the items go into whichever list the
		// message now holds.
		gf6.a(items, ads_mobile_sdk.rm2.o(message));
		return this;
	}

}
