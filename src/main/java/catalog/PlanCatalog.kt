package catalog

import app.reminder2.Plan

/** 按存储的名字找版本，就是 [Plan.parse]（设置写入时用它判断是否强制高频采样）。 */
object PlanCatalog {
    @JvmStatic
    fun lookup(name: String?): Plan = Plan.parse(name)
}
