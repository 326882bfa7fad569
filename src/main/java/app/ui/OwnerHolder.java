/*
 * Only stores the PhoneAuthFragment it is given and adds no behaviour.
 */
package app.ui;

public final class OwnerHolder implements z2.a_2.a_3 {
    public final PhoneAuthFragment owner;

    public OwnerHolder(PhoneAuthFragment owner) {
        this.owner = owner;
    }
}
