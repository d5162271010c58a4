// Stand-in for Glide RequestManagerTreeNode: only used as a constructor parameter type here.
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
