package com.belvitia.shopping.customer.bean.databasebean;

import org.litepal.crud.DataSupport;

/**
 * Local table of receiver addresses.
 */
public class DBReceiverAddress extends DataSupport {
}
