package com.velledor.ecommerce.bean

/**
 * One step of a shipment's route; time reads "yyyy-MM-dd HH:mm:ss".
 */
class LogisticsData(val desc: String?, val time: String?)
