/*
 * Each invocation returns a new ExcerptDetailAdapter1 built with false, usable wherever a function
 * is expected.
 */
package com.solnovik.exampletest.ui.notebook.excerpt

import com.solnovik.exampletest.adapter.notebook.excerpt.ExcerptDetailAdapter1

object DetailAdapterFactory : () -> ExcerptDetailAdapter1 {
    override fun invoke(): ExcerptDetailAdapter1 {
        return ExcerptDetailAdapter1(false)
    }
}
