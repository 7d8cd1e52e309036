package kotlin.jvm.internal;

public final class v_2 {
    public int a;
}
