package com.belvitia.shopping.customer.bean.databasebean;

import org.litepal.crud.DataSupport;

/**
 * Local table of goods chosen for buying now.
 */
public class DBBuyNowGoodBean extends DataSupport {
}
