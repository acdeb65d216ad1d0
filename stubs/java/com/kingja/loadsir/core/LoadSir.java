// Stand-in for LoadSir (not served): the app only commits an empty default configuration.
package com.kingja.loadsir.core;

public class LoadSir {
    private static LoadSir defaultInstance;

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {
        public void commit() {
            defaultInstance = new LoadSir();
        }
    }
}
