// Stand-in for Glide DataFetcher: only used as a type here.
package com.bumptech.glide.load.data;

public interface e_2 {
}
