/*
 * Six popover placements, each holding a function that takes a screen Density and builds a
 * GenericShape through getShape from three point lambdas. Each lambda receives an object with
 * width and height, so the points follow the popover's size. The left point lies on one edge (y of
 * 0 for Bottom entries, the height for Top entries), and the other two sit 10dp inward, forming a
 * triangle 15dp wide.
 */
package com.renvorix.compose.ui.show

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * 弹窗位置，shape 根据屏幕密度生成带箭头的弹窗外观
 */
enum class PopoverPlacement(val shape: (density: Density) -> GenericShape) {
    /**
     * The edge point at 34.5dp is the midpoint of the 27dp and 42dp inner points, so the triangle
     * is symmetric around it.
     */
    BottomStart({ density ->
        getShape(
            density = density,
            left = { Point(34.5.dp.getSize(density), 0f) },
            center = { Point(27.dp.getSize(density), 10.dp.getSize(density)) },
            right = { Point(42.dp.getSize(density), 10.dp.getSize(density)) }
        )
    }),
    BottomCenter({ density ->
        getShape(
            density = density,
            left = { Point(it.width / 2, 0f) },
            center = { Point(it.width / 2 - 7.5.dp.getSize(density), 10.dp.getSize(density)) },
            right = { Point(it.width / 2 + 7.5.dp.getSize(density), 10.dp.getSize(density)) }
        )
    }),
    /**
     * Mirrors BottomStart from the right side: with a width of 300dp, the edge point lands at
     * 265.5dp and the inner points at 258dp and 273dp.
     */
    BottomEnd({ density ->
        getShape(
            density = density,
            left = { Point(it.width - 34.5.dp.getSize(density), 0f) },
            center = { Point(it.width - 42.dp.getSize(density), 10.dp.getSize(density)) },
            right = { Point(it.width - 27.dp.getSize(density), 10.dp.getSize(density)) }
        )
    }),
    /**
     * Uses the same x values as BottomStart, but the edge point sits at the full height and the
     * inner points 10dp above it.
     */
    TopStart({ density ->
        getShape(
            density = density,
            left = { Point(34.5.dp.getSize(density), it.height) },
            center = { Point(27.dp.getSize(density), it.height - 10.dp.getSize(density)) },
            right = { Point(42.dp.getSize(density), it.height - 10.dp.getSize(density)) }
        )
    }),
    TopCenter({ density ->
        getShape(
            density = density,
            left = { Point(it.width / 2, it.height) },
            center = { Point(it.width / 2 - 7.5.dp.getSize(density), it.height - 10.dp.getSize(density)) },
            right = { Point(it.width / 2 + 7.5.dp.getSize(density), it.height - 10.dp.getSize(density)) }
        )
    }),
    TopEnd({ density ->
        getShape(
            density = density,
            left = { Point(it.width - 34.5.dp.getSize(density), it.height) },
            center = { Point(it.width - 42.dp.getSize(density), it.height - 10.dp.getSize(density)) },
            right = { Point(it.width - 27.dp.getSize(density), it.height - 10.dp.getSize(density)) }
        )
    })
    ;
}
