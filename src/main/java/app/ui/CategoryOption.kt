/*
 * Bundles a Category with a customName string as one immutable value with generated equality.
 */
package app.ui

import app.reminder2.Category

data class CategoryOption(val category: Category, val customName: String)
