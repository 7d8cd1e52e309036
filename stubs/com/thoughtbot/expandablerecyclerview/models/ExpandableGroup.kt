// Stand-in for the expandable-list library's group (outside library): holds its child items.
package com.thoughtbot.expandablerecyclerview.models

open class ExpandableGroup<T>(val items: List<T>?)
