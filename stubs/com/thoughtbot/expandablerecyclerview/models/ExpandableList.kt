// Stand-in for the expandable-list library's group list (outside library).
package com.thoughtbot.expandablerecyclerview.models

class ExpandableList(val groups: List<ExpandableGroup<*>>)
