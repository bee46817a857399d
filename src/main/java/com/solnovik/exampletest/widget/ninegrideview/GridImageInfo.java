package com.solnovik.exampletest.widget.ninegrideview;

/**
 * A picture of a friend-circle post in its {@link NineGridView}.
 */
public class GridImageInfo extends ImageInfo {
}
