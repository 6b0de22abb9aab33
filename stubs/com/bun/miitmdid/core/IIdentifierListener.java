// Stand-in for the MSA OAID SDK's listener (served by no registry): told whether the device
// supports the identifiers, and given them.
package com.bun.miitmdid.core;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
