// Stand-in for Kotlin's kotlin.jvm.internal.Lambda, the base of compiled lambdas.
package jvm;

public abstract class Lambda {}
