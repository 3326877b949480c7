package app.reminder2

import org.junit.Assert.assertEquals
import org.junit.Test

class CategoryLayoutsTest {

    @Test
    fun storedLayoutKeepsItsOrderAndAppendsWhatIsMissing() {
        // A stored layout with one custom card: built-ins missing from it follow in enum order,
        // then custom names not yet placed, sorted.
        val layout = CategoryLayouts.parseLayout(
            "FOOD,custom:%E5%96%9D%E8%8C%B6,ROUTINE",
            CategoryLayouts.defaultOrder,
            listOf("喝茶", "b", "a"),
        )
        assertEquals(BuiltIn(Category.FOOD), layout[0])
        assertEquals(Custom("喝茶"), layout[1])
        assertEquals(BuiltIn(Category.ROUTINE), layout[2])
        assertEquals(BuiltIn(Category.OUTING), layout[3])
        assertEquals(listOf(Custom("a"), Custom("b")), layout.takeLast(2))
        assertEquals(Category.entries.size + 3, layout.size)
    }

    @Test
    fun unknownTokensAndRemovedCustomNamesAreDropped() {
        val layout = CategoryLayouts.parseLayout("NOT_A_CATEGORY,custom:gone,PET,PET", CategoryLayouts.defaultOrder, emptyList())
        assertEquals(BuiltIn(Category.PET), layout.first())
        assertEquals(Category.entries.size, layout.size)
    }

    @Test
    fun blankOrUnparseableLayoutFallsBackToTheCategoryOrder() {
        val order = listOf(Category.WATER, Category.PET)
        val layout = CategoryLayouts.parseLayout("???", order, listOf(" Tea ", ""))
        assertEquals(BuiltIn(Category.WATER), layout[0])
        assertEquals(BuiltIn(Category.PET), layout[1])
        assertEquals(Custom("Tea"), layout.last())
    }

    @Test
    fun decodeOrderRoundTripsAndCompletesTheCategories() {
        val encoded = CategoryLayouts.encodeOrder(listOf(Category.OTHER, Category.FOCUS))
        val decoded = CategoryLayouts.decodeOrder(encoded)
        assertEquals(listOf(Category.OTHER, Category.FOCUS), decoded.take(2))
        assertEquals(Category.entries.toSet(), decoded.toSet())
    }
}
