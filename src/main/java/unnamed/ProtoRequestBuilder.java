/*
 * Configures the j7 instance that j7.Q() supplies to the au0 constructor, reaching it through
 * this.b. Every setter calls b() before casting and touching this.b. It then reads the bit int
 * with j7.o, ORs in one bit, writes it back with j7.t and hands the value to a per-field static on
 * j7. No method clears a bit, so a later call with false or 0 leaves the bit set. The enum setters
 * and setGmaType store the value before setting the bit; the rest set the bit first.
 */
package unnamed;

/**
 * Builder for j7 messages. Each setter marks its presence bit in the message and
 * stores the value; setters are named after that presence bit.
 */
public final class ProtoRequestBuilder extends ads_mobile_sdk.au0 {
    public ProtoRequestBuilder() {
        super(ads_mobile_sdk.j7.Q());
    }

    public final void setBooleanField25(boolean value) {
        // The cast on the next line assumes this.b holds a j7; anything else throws
        // ClassCastException.
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        // 0x2000000 is 1 << 25, so for a bits value of 0x4 the result is 0x2000004; the OR leaves
        // every other bit as it was.
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x2000000);
        ads_mobile_sdk.j7.K(message, value);
    }

    public final void setLongField10(long value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        // 0x400 is 1 << 10; calling this twice sets the same bit again, with no other effect on
        // the bits.
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x400);
        ads_mobile_sdk.j7.r(message, value);
    }

    public final void setEnumField1(ads_mobile_sdk.c8 value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        // value.a is read before any bit changes, so a null value throws NullPointerException with
        // the bits untouched.
        ads_mobile_sdk.j7.B(message, value.a);
        // Sets bit 1 (value 2), while setEnumField0 uses bit 0 (value 1), so both enums can be
        // present at once.
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 2);
    }

    public final void setBooleanField2(boolean value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 4);
        // Storing false still sets bit 2 (value 4), so the bit alone tells a stored false from a
        // setter never called.
        ads_mobile_sdk.j7.q(message, value);
    }

    public final void setLongField19(long value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        // 0x80000 is 1 << 19.
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x80000);
        ads_mobile_sdk.j7.s(message, value);
    }

    public final void setEnumField0(ads_mobile_sdk.c8 value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.I(message, value.a);
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 1);
    }

    public final void setBooleanField3(boolean value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 8);
        ads_mobile_sdk.j7.p(message, value);
    }

    public final void setLongField13(long value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x2000);
        ads_mobile_sdk.j7.D(message, value);
    }

    public final void setBooleanField21(boolean value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x200000);
        ads_mobile_sdk.j7.u(message, value);
    }

    public final void setGmaType() {
        // Unlike the other setters this one takes no argument and always stores the number of
        // i7.GMA.
        ads_mobile_sdk.i7 value = ads_mobile_sdk.i7.GMA;
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.E(message, value.getNumber());
        // 0x40 is 1 << 6, bit 6.
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x40);
    }

    public final void setLongField15(long value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x8000);
        // 0x8000 is 1 << 15, matching the 15 in the name.
        ads_mobile_sdk.j7.F(message, value);
    }

    public final void setBooleanField26(boolean value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        // 0x4000000 is 1 << 26, the highest bit any setter here uses.
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x4000000);
        ads_mobile_sdk.j7.v(message, value);
    }

    public final void setLongField14(long value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x4000);
        ads_mobile_sdk.j7.G(message, value);
    }

    public final void setBooleanField7(boolean value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x80);
        ads_mobile_sdk.j7.w(message, value);
    }

    public final void setLongField18(long value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x40000);
        ads_mobile_sdk.j7.H(message, value);
    }

    public final void setBooleanField23(boolean value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x800000);
        // 0x800000 is 1 << 23.
        ads_mobile_sdk.j7.x(message, value);
    }

    public final void setLongField11(long value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x800);
        ads_mobile_sdk.j7.J(message, value);
    }

    public final void setBooleanField20(boolean value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x100000);
        ads_mobile_sdk.j7.y(message, value);
    }

    public final void setBooleanField24(boolean value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x1000000);
        ads_mobile_sdk.j7.z(message, value);
    }

    public final void setBooleanField9(boolean value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x200);
        // 0x200 is 1 << 9.
        ads_mobile_sdk.j7.A(message, value);
    }

    public final void setBooleanField4(boolean value) {
        b();
        ads_mobile_sdk.j7 message = (ads_mobile_sdk.j7) this.b;
        ads_mobile_sdk.j7.t(message, ads_mobile_sdk.j7.o(message) | 0x10);
        // 0x10 is 1 << 4, bit 4.
        ads_mobile_sdk.j7.C(message, value);
    }
}
