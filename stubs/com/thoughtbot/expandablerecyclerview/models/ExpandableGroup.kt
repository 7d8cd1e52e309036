// Stand-in for the expandable-list library's group (outside library): a title with its child items.
package com.thoughtbot.expandablerecyclerview.models

open class ExpandableGroup<T>(val title: String?, val items: List<T>?)
