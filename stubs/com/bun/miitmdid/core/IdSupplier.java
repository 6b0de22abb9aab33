// Stand-in for the MSA OAID SDK's supplier of the device's identifiers (served by no registry).
package com.bun.miitmdid.core;

public interface IdSupplier {

    String getOAID();
}
