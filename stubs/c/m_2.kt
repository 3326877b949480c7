// Adapter: c.m_2 is androidx.activity.ComponentActivity.
package c

typealias m_2 = androidx.activity.ComponentActivity
